/*
 * Shows every Config.legals entry in order, splitting each pair into text and bold flag for
 * LegalsItemViewHolder.
 */
package pl.oblatra.kcp.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import pl.oblatra.kcp.config.Config

class LegalsRecyclerViewAdapter : RecyclerView.Adapter<LegalsItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalsItemViewHolder {
        return LegalsItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LegalsItemViewHolder, position: Int) {
        val pair = Config.legals[position]
        holder.fillView(pair.first, pair.second)
    }

    override fun getItemCount(): Int {
        // The count equals the list size, so all 22 entries appear, unlike the song grid, which
        // drops two.
        return Config.legals.size
    }
}
