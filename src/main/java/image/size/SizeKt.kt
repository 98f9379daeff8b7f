package image.size

/** Return true if this [Size] is [Size.UNDEFINED]. */
inline val Size.isUndefined: Boolean
    get() = this == Size.UNDEFINED
