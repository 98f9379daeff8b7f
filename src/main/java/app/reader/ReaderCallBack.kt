package app.reader

/**
 * Events of the reader menu (NewReaderSet): type is the event code, value its argument.
 */
interface ReaderCallBack {
    /**
     * Called by the reader menu; what value means depends on type.
     */
    fun onEvent(type: Int, value: Int)
}
