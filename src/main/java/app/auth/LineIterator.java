/*
 * Splits text into lines lazily, treating \n, \r and \r\n each as one separator. hasNext finds the
 * next line end and caches it with state 1; next returns that slice, steps position past the
 * separator and resets state to 0. A separator length of -1 marks the last line, after which
 * hasNext sets state 2 and stays false.
 */
package app.auth;

import java.util.Iterator;

public final class LineIterator implements Iterator, Enumerable {
    public final String text;
    public int state;
    public int position;
    public int lineEnd;
    public int separatorLength;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int separator = this.separatorLength;
        // Assumes \r\n; the check below drops it to 1 for a lone \n or \r.
        int nextSeparatorLength = 2;
        if (separator < 0) {
            this.state = 2;
            return false;
        }
        String str = this.text;
        int end = str.length();
        int index = this.position;
        int length = str.length();
        while (true) {
            if (index >= length) {
                // last line: no separator follows
                nextSeparatorLength = -1;
                break;
            }
            char ch = str.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int afterIndex;
            if (ch != '\r' || (afterIndex = index + 1) >= str.length() || str.charAt(afterIndex) != '\n') {
                nextSeparatorLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.separatorLength = nextSeparatorLength;
        this.lineEnd = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // Example: for "a\n", the first call returns "a" and moves to 2; the second returns ""
            // with separator -1, so a trailing newline yields an empty last line.
            this.position = this.separatorLength + end;
            return this.text.subSequence(start, end).toString();
        }
        Check.fail();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
