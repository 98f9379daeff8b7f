/*
 * A single shared instance stands for this sequence: the constructor is private, iterator()
 * returns the shared y_2.c object, and chunk ignores its size and returns that same instance.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.y_2;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/** Represents an empty sequence which does not produce any values. */
final class EmptySequence implements Sequence, ChunkedSequence {
  private EmptySequence() {
  }

  @Override
  public Iterator iterator() {
    return y_2.c;
  }

  @Override
  public EmptySequence chunk(final int sizeInKb) {
    return instance;
  }

  @NotNull
  public static final EmptySequence instance = new EmptySequence();
}
