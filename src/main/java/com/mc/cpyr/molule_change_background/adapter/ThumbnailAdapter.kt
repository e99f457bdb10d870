/*
 * Shows each background item's title and picture as a thumbnail row, and marks as selected the row
 * whose position equals the stored index.
 */
package com.mc.cpyr.molule_change_background.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_camera.bean.BgItem
import com.mc.cpyr.molule_change_background.R

/** The background thumbnails; the selected one is marked. */
class ThumbnailAdapter(items: MutableList<BgItem>) :
    BaseQuickAdapter<BgItem, BaseViewHolder>(R.layout.item_bg_thumbnail, items) {
    /**
     * -1 matches no position, so nothing is marked until setSelected is called.
     */
    private var selected = -1

    fun setSelected(position: Int) {
        selected = position
    }

    override fun convert(holder: BaseViewHolder, item: BgItem) {
        holder.setText(R.id.thumb_title, item.title)
        // Worked out on each bind from the stored index.
        holder.itemView.isSelected = holder.layoutPosition == selected
        Glide.with(holder.itemView).load(item.path).centerCrop().into(holder.getView<ImageView>(R.id.thumb_image))
    }
}
