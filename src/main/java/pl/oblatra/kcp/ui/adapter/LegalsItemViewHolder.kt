/*
 * Renders one legal notice line in the Bebas Neue font. LegalsRecyclerViewAdapter supplies the
 * text and a flag choosing bold italic or plain italic.
 */
package pl.oblatra.kcp.ui.adapter

import android.graphics.Typeface
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView

import pl.oblatra.kcp.R
import pl.oblatra.kcp.extension.inflate

class LegalsItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.viewholder_legals_item)) {
    fun fillView(legalsContent: String, isBold: Boolean) {
        itemView.findViewById<TextView>(R.id.legalsTextView).run {
            text = legalsContent
            // The font is looked up again on every bind rather than cached on the holder.
            val font = ResourcesCompat.getFont(itemView.context, R.font.bebas_neue_regular)
            // Both branches use the same font and differ only in style, so the flag alone decides
            // emphasis.
            when (isBold) {
                true -> setTypeface(font, Typeface.BOLD_ITALIC)
                false -> setTypeface(font, Typeface.ITALIC)
            }
        }
    }
}
