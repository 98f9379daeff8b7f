/*
 * Subclass of IteratorSupport whose constructor adds no state or behavior.
 */
package app.sequence;

class EmptyIterator extends IteratorSupport {
   public EmptyIterator() {

   }
}
