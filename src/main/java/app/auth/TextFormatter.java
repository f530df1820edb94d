/*
 * Reports a value's field width and offsets, and appends its formatted text to a buffer.
 */
package app.auth;

public interface TextFormatter {
    int getFieldWidth(FormatValue value);

    int getFieldOffset(FormatValue value, int index);

    void appendTo(StringBuffer buffer, FormatValue value);
}
