/*
 * Bundles several helpers behind callback interfaces: building typefaces from a family name,
 * weight and synthesis flags, deleting text around a collapsed cursor widened to whole tracked
 * spans, a binary search of a newline-separated sorted byte table for a dot-joined label sequence,
 * and drawing a graphics layer into a bitmap. createNamed and createDefault both end in
 * createTypeface. The style field affects only toString; the other methods ignore it.
 */
package app.auth;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import okio.ByteString;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextHelper implements LayerBitmapFactory, TypefaceFactory, Function1, Function0, IndexedConsumer {

	/**
	 * Shared instances that differ only in style, which has no effect outside toString.
	 */
	public static final TextHelper DEFAULT_INSTANCE = new TextHelper(0);
	public static final TaggedValue TB_ONE = new TaggedValue(1);
	public static final TaggedValue TB_TWO = new TaggedValue(2);

	public static final TextHelper SECOND_INSTANCE = new TextHelper(2);

	public static final TextHelper THIRD_INSTANCE = new TextHelper(3);

	public final int style;

	public TextHelper(int style) {
		this.style = style;
	}

	public static String defaultFontName() {
		return FontNames.defaultFamily;
	}

	/**
	 * Beyond the plain case, weight and synthesis are turned into an Android style; a null or
	 * empty name takes the default family in that style, and any other name asks for that family.
	 */
	public static Typeface createTypeface(String name, FontWeightValue fontWeight, int fontSynthesis) {
		if (fontSynthesis == 0 && Intrinsics.areEqual(fontWeight, FontWeightValue.NORMAL) && (name == null || name.length() == 0)) {
			// short cut the most generic case
			return Typeface.DEFAULT;
		}
		int typefaceStyle = TypefaceStyles.styleFor(fontWeight, fontSynthesis);
		if (name == null || name.length() == 0) {
			return Typeface.defaultFromStyle(typefaceStyle);
		}
		return Typeface.create(name, typefaceStyle);
	}

	/**
	 * Deletes beforeLength units before and afterLength after a collapsed cursor, widened to cover
	 * each TrackedSpan touching that range, inside a batch edit. It returns false without editing
	 * on null text, negative lengths, no selection or a real selection, a broken surrogate pair
	 * met in a code-point walk, or no intersecting TrackedSpan.
	 */
	public static boolean deleteSpannedText(InputConnection ic, Editable editable, int beforeLength, int afterLength,
										   boolean inCodePoints) {
		int selectionStart, selectionEnd;

		// Check preconditions.
		if (editable == null || beforeLength < 0 || afterLength < 0) return false;

		selectionStart = Selection.getSelectionStart(editable);
		selectionEnd = Selection.getSelectionEnd(editable);

		if (selectionStart == -1 || selectionEnd == -1) return false;
		if (selectionStart != selectionEnd) return false;

		int left = selectionStart;
		int right = selectionEnd;

		// Example: cursor at 3 after "a" and one surrogate pair, beforeLength 1: index 2 is a low
		// surrogate, so the walk waits; index 1 is the high half and counts once, giving left 1.
		if (inCodePoints) {
			// Walk back over the requested number of code points, keeping surrogate pairs whole.
			left = -1;
			int remaining = Math.max(beforeLength, 0);
			if (selectionStart >= 0 && editable.length() >= selectionStart) {
				int index = selectionStart;
				boolean waitingForHighSurrogate = false;
				while (true) {
					if (remaining == 0) {
						left = index;
						break;
					}
					index--;
					// Running off the start sets left to 0, unless a low surrogate is still
					// waiting for its partner, which leaves left at -1.
					if (index < 0) {
						if (!waitingForHighSurrogate) {
							left = 0;
						}
						break;
					}
					char ch = editable.charAt(index);
					if (waitingForHighSurrogate) {
						if (!Character.isHighSurrogate(ch)) {
							break;
						}
						remaining--;
						waitingForHighSurrogate = false;
					} else if (!Character.isSurrogate(ch)) {
						remaining--;
					} else if (Character.isHighSurrogate(ch)) {
						// An unpaired high surrogate leaves left at -1, so the method returns
						// false.
						break;
					} else {
						waitingForHighSurrogate = true;
					}
				}
			}

			// Walk forward over the requested number of code points, keeping surrogate pairs whole.
			right = -1;
			remaining = Math.max(afterLength, 0);
			int length = editable.length();
			if (selectionEnd >= 0 && length >= selectionEnd) {
				int index = selectionEnd;
				boolean waitingForLowSurrogate = false;
				while (true) {
					if (remaining == 0) {
						right = index;
						break;
					}
					// Reaching the end sets right to the length, unless a high surrogate is still
					// waiting for its low half.
					if (index >= length) {
						if (!waitingForLowSurrogate) {
							right = length;
						}
						break;
					}
					char ch = editable.charAt(index);
					if (waitingForLowSurrogate) {
						if (!Character.isLowSurrogate(ch)) {
							break;
						}
						remaining--;
						index++;
						waitingForLowSurrogate = false;
					} else if (!Character.isSurrogate(ch)) {
						remaining--;
						index++;
					} else if (Character.isLowSurrogate(ch)) {
						break;
					} else {
						index++;
						waitingForLowSurrogate = true;
					}
				}
			}

			if (left == -1 || right == -1) return false;
		} else {
			// For char units the range is clamped to the text: cursor 2, before 5, after 1 on 4
			// chars gives the range 0 to 3.
			left = Math.max(left - beforeLength, 0);
			right = Math.min(right + afterLength, editable.length());
		}
		// Adjust the left and right edges to include all intersecting spans.
		TrackedSpan[] spans = editable.getSpans(left, right, TrackedSpan.class);
		// With no TrackedSpan overlapping the range nothing is deleted, so text outside such spans
		// is never removed here.
		if (spans == null || spans.length <= 0) return false;
		int minStart = left;
		int maxEnd = right;
		int spanCount = spans.length;
		// Widens the range to cover every intersecting span: range 3 to 5 with a span from 1 to 4
		// becomes 1 to 5.
		for (int i = 0;  i < spanCount;  ++i) {
			int spanStart = editable.getSpanStart(spans[i]);
			int spanEnd = editable.getSpanEnd(spans[i]);
			minStart = Math.min(spanStart, minStart);
			maxEnd = Math.max(spanEnd, maxEnd);
		}
		// Ensure we don't go beyond the string.
		left = Math.max(minStart, 0);
		right = Math.min(maxEnd, editable.length());
		// The batch edit brackets the single delete so the input connection treats it as one
		// change.
		ic.beginBatchEdit();
		editable.delete(left, right);
		ic.endBatchEdit();
		return true;
	}

	/**
	 * Binary search over the byte-sorted, newline-terminated lines of key. It looks for the line
	 * equal to sortedStrings[firstLabel..] joined with dots and returns it as UTF-8, or null.
	 * For example, labels "b","com" match the line "b.com".
	 */
	public static final String findInSortedStrings(ByteString key, ByteString[] sortedStrings, int firstLabel) {
		int lo = 0;
		// highIndex is exclusive; key must end with a newline, since the forward scan below reads
		// until it finds one.
		int highIndex = key.size();
		while (lo < highIndex) {
			// Search backwards for the newline that starts the middle line.
			int p = (lo + highIndex) / 2;
			// p reaches -1 when the midpoint falls in the first line, which makes lineStart 0.
			while (p > -1 && key.getByte(p) != 10 /* \n */) {
				p--;
			}
			int lineStart = p + 1;
			// Search forwards for the newline that ends the line.
			int lineLength = 1;
			// The scan starts one byte past lineStart, so every line is taken to hold at least one
			// byte.
			while (key.getByte(lineStart + lineLength) != 10 /* \n */) {
				lineLength++;
			}
			int endOfLine = lineStart + lineLength;

			// Compare the labels, joined by dots, with the line.
			int labelIndex = firstLabel;
			boolean expectDot = false;
			int byteIndex = 0;
			int lineIndex = 0;
			int comparison;
			while (true) {
				int current;
				// After a label ends, its next comparison uses a dot (46); byteIndex was set to
				// -1, so the increment after the dot brings it to 0.
				if (expectDot) {
					current = 46 /* . */;
					expectDot = false;
				} else {
					current = sortedStrings[labelIndex].getByte(byteIndex) & 255;
				}
				// Bytes are compared as unsigned values through & 255, matching the byte-sorted
				// order of the lines.
				comparison = current - (key.getByte(lineStart + lineIndex) & 255);
				if (comparison != 0) {
					break;
				}
				lineIndex++;
				byteIndex++;
				// The loop stops at the first differing byte, at the end of the line, or after the
				// last byte of the last label.
				if (lineIndex == lineLength) {
					break;
				}
				if (sortedStrings[labelIndex].size() != byteIndex) {
					continue;
				}
				if (labelIndex == sortedStrings.length - 1) {
					break;
				}
				labelIndex++;
				byteIndex = -1;
				expectDot = true;
			}

			// A positive comparison means the labels sort after this line, so the search moves
			// past its newline; a negative one moves highIndex down to the newline before it.
			if (comparison >= 0) {
				if (comparison > 0) {
					lo = endOfLine + 1;
					continue;
				}
				// On an equal prefix, leftover lengths decide: labels "b","com" against the line
				// "b.co" leave 1 label byte and 0 line bytes, so the search moves up; equal
				// leftovers mean a match.
				int lineBytesLeft = lineLength - lineIndex;
				int labelBytesLeft = sortedStrings[labelIndex].size() - byteIndex;
				for (labelIndex++; labelIndex < sortedStrings.length; labelIndex++) {
					labelBytesLeft += sortedStrings[labelIndex].size();
				}
				if (labelBytesLeft >= lineBytesLeft) {
					if (labelBytesLeft <= lineBytesLeft) {
						return key.substring(lineStart, lineLength + lineStart).string(StandardCharsets.UTF_8);
					}
					lo = endOfLine + 1;
					continue;
				}
			}
			highIndex = p;
		}
		return null;
	}

	@Override
	public String toString() {
		// The shared instances use styles 0, 2 and 3, so they take the default Object form.
		return switch (style) {
			case 11 -> "ReusedSlotId";
			default -> super.toString();
		};
	}

	@Override
	public Object toBitmap(GraphicsLayer layer, Continuation draw) {
		Bitmap newBitmap;
		// The packed size holds width in the high 32 bits and height in the low 32: (100L << 32) |
		// 50 gives a 100 by 50 ARGB_8888 bitmap, which the layer then draws into through a wrapped
		// canvas.
		long size = layer.u;
		int bitmapWidth = (int) (size >> 32);
		int bitmapHeight = (int) (size & 4294967295L);
		newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(newBitmap);
		CanvasWrapper canvasWrapper = new CanvasWrapper();
		canvasWrapper.canvas = canvas;
		layer.c(canvasWrapper, null);
		return newBitmap;
	}

	@Override
	public Typeface createDefault(FontWeightValue fontWeight, int fontSynthesis) {
		return createTypeface(null, fontWeight, fontSynthesis);
	}

	@Override
	public Object invoke(Object resource) {
		((ClosableResource) resource).close();
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public Typeface createNamed(NamedFontFamily fontFamily, FontWeightValue fontWeight, int fontSynthesis) {
		String familyName = fontFamily.name;
		int weightValue = fontWeight.weight / 100;
		if (0 <= weightValue && weightValue < 2) {
			familyName = familyName.concat("-thin");
		} else if (2 <= weightValue && weightValue < 4) {
			familyName = familyName.concat("-light");
		} else if (weightValue == 4) {
		} else if (weightValue == 5) {
			familyName = familyName.concat("-medium");
		} else if (6 <= weightValue && weightValue < 8) {
		} else if (8 <= weightValue && weightValue < 11) {
			familyName = familyName.concat("-black");
		}

		Typeface result = null;
		if (familyName.length() != 0) {
			Typeface typeface = createTypeface(familyName, fontWeight, fontSynthesis);
			// The suffixed typeface is kept only if it differs from both default-family typefaces
			// for the same style; otherwise the plain family name is used.
			if (!Intrinsics.areEqual(typeface, Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleFor(fontWeight, fontSynthesis)))
					&& !Intrinsics.areEqual(typeface, createTypeface(null, fontWeight, fontSynthesis))) {
				result = typeface;
			}
		}
		if (result != null) {
			return result;
		} else {
			return createTypeface(fontFamily.name, fontWeight, fontSynthesis);
		}
	}

	@Override
	public void accept(int i, Object obj) {
	}
}
