package detail

import androidx.recyclerview.widget.GridLayoutManager

/**
 * DetailCategoryActivity always puts its one viewType-1 row (the ad slot) at position 2, so that
 * position spans both columns of the grid.
 */
class GridSpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == AD_POSITION) 2 else 1

    private companion object {
        const val AD_POSITION = 2
    }
}
