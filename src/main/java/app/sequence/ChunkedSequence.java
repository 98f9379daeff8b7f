package app.sequence;

import kotlin.sequences.Sequence;

/** A {@link Sequence} that can derive another sequence from an int argument. */
public interface ChunkedSequence extends Sequence {
  /**
   * Returns a derived sequence for the given size argument.
   */
  Sequence chunk(int sizeInBytes);
}
