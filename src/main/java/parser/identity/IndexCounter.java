/*
 * Supplies sequential IdentityIndex values starting at 0; getIndex reads without advancing, so
 * callers call next once per registration.
 */
package parser.identity;

public class IndexCounter {
    private int indexCount;

    protected IndexCounter() {
        indexCount = 0;
    }

    protected IdentityIndex getIndex() {
        return new IdentityIndex(indexCount);
    }

    protected void next() {
        indexCount += 1;
    }

    /**
     * The copy continues from the same count on its own.
     */
    @Override
    protected IndexCounter clone() {
        IndexCounter indexCounter = new IndexCounter();
        indexCounter.indexCount = indexCount;
        return indexCounter;
    }
}
