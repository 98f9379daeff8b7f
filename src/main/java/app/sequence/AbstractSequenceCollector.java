/*
 * Abstract subclass of SequenceSupport that declares no members of its own.
 */
package app.sequence;

public abstract class AbstractSequenceCollector extends SequenceSupport {
}
