package mapper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ChapterMapper {

    /**
     * A picture of the page as it is on screen, for the curl flip to draw; null before the page
     * has a size.
     */
    fun map(view: View): Bitmap? {
        // Bitmap.createBitmap throws for a zero width or height.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The bitmap holds the view as it is drawn now, background included.
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
