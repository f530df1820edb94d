/*
 * Depth-first iterator over a hash-trie map, with one cursor per trie level in path. A cursor
 * first walks its node's data slots, the first bitCount(dataMap)*2 buffer entries, then the child
 * nodes stored after them. currentIndex names the level whose cursor yields the next element, and
 * hasMore turns false once every level is exhausted. remove always throws.
 */
package app.auth;

import java.util.Iterator;

public abstract class TrieNodeIterator implements Iterator, ReadOnlyMarker {
    public final NodeCursor[] path;
    public boolean hasMore;
    public int currentIndex;

    public TrieNodeIterator(MapTrieNode node, NodeCursor[] path) {
        this.path = path;
        this.hasMore = true;
        // For example, dataMap 0b1011 gives 3 entries and a dataSize of 6, so children start at
        // buffer slot 6. moveToNext then positions the iterator on the first element.
        path[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        this.currentIndex = 0;
        moveToNext();
    }

    /**
     * Returns at once while the current cursor has data left. Otherwise it climbs from the current
     * level toward the root, at each level trying to descend into the next child.
     */
    public final void moveToNext() {
        int level = this.currentIndex;
        NodeCursor[] path = this.path;
        NodeCursor edge = path[level];
        int pos = edge.index;
        int limit = edge.dataSize;

        if (pos < limit) { // The current cursor still has entries left
            return;
        }

        for (; -1 < level; level--) {
            int nextLevel = findNextIndex(level);
            // Nothing was found below, but the cursor still points at a child slot, so it steps
            // past that exhausted child and tries the next one.
            if (nextLevel == -1 && path[level].index < path[level].buffer.length) {
                // Skip past the exhausted child node
                path[level].index += 1;

                // Look for the next index one level deeper in the trie
                nextLevel = findNextIndex(level);
            }

            if (nextLevel != -1) {
                this.currentIndex = nextLevel;
                return;
            }
            if (level > 0) {
                // Enforce that the parent finds the next child during the next iteration
                NodeCursor parentEdge = path[level - 1];
                // findNextIndex never advances a parent past the child it descends into, so the
                // parent is advanced here before climbing.
                parentEdge.index += 1;
            }
            // The exhausted level is reset to the empty node's buffer so no stale entries remain
            // at that depth.
            path[level].reset(MapTrieNode.EMPTY.buffer, 0, 0);
        }
        // Every level, root included, is exhausted.
        this.hasMore = false;
    }

    /**
     * Returns the first level at or below edgeIndex whose cursor has data left, descending through
     * the child at each cursor's index. It returns -1 when the cursor has neither data nor
     * children left.
     */
    public final int findNextIndex(int edgeIndex) {
        NodeCursor[] path = this.path;
        NodeCursor edge = path[edgeIndex];
        if (edge.index < edge.dataSize) {
            return edgeIndex;
        }
        Object[] edgeChildren = edge.buffer;
        // Try to move a level deeper
        if (edge.index < edgeChildren.length) {
            MapTrieNode childNode = (MapTrieNode) edgeChildren[edge.index];
            // At depth 7 the whole child buffer counts as data with no child slots, so path must
            // hold at least eight cursors.
            if (edgeIndex == 6) {
                path[edgeIndex + 1].reset(childNode.buffer, childNode.buffer.length, 0);
            } else {
                path[edgeIndex + 1].reset(childNode.buffer, Integer.bitCount(childNode.dataMap) * 2, 0);
            }
            return findNextIndex(edgeIndex + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            Object next = path[currentIndex].next();
            moveToNext();
            return next;
        }
        IterationFailures.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
