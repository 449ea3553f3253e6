/*
 * Binds song file names from Config.mp3Names into SongItemViewHolder cells, one per adapter
 * position.
 */
package pl.oblatra.kcp.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import pl.oblatra.kcp.config.Config

class GridRecyclerViewAdapter : RecyclerView.Adapter<SongItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemViewHolder {
        return SongItemViewHolder(parent)
    }

    override fun onBindViewHolder(holderSong: SongItemViewHolder, position: Int) {
        holderSong.fillView(Config.mp3Names[position])
    }

    override fun getItemCount(): Int {
        // 18 names minus 2 gives 16 cells, so positions 0 to 15 are bound and the last two names
        // never appear here.
        return Config.mp3Names.size - 2
    }
}
