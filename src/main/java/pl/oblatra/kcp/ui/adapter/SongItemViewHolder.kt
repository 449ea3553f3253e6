/*
 * Binds a song cell that shows its 1-based grid number. Tapping the cell opens PlayingActivity
 * with that file name and number.
 */
package pl.oblatra.kcp.ui.adapter

import android.app.Activity
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView

import pl.oblatra.kcp.R
import pl.oblatra.kcp.extension.inflate
import pl.oblatra.kcp.ui.view.PlayingActivity

class SongItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.viewholder_song_item)) {
    fun fillView(fileName: String) {
        // adapterPosition is 0-based, so position 0 displays "1", matching the number prefix in
        // the file names.
        itemView.findViewById<TextView>(R.id.itemPosition).text = (adapterPosition + 1).toString()
        val font = ResourcesCompat.getFont(itemView.context, R.font.bebas_neue_regular)
        itemView.findViewById<TextView>(R.id.itemPosition).typeface = font

        // The listener is replaced on each bind, so a recycled holder opens the file it was last
        // bound to.
        itemView.setOnClickListener {
            // The context must be an Activity for the cast to succeed, and adapterPosition is read
            // at click time, not bind time.
            PlayingActivity.startActivity(itemView.context as Activity, fileName, adapterPosition + 1)
        }
    }
}
