package app.reader.page

import perfect.planet.R

/**
 * View types of the reader's pages; a view type is the layout the page adapter inflates.
 */
object PageTypes {
    /**
     * A getter, so the layout id is read on every access and never stored.
     */
    val CONFIG: Int
        get() = R.layout.config
}
