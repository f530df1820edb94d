/*
 * Plain JUnit checks, with no Android runtime, of small iterator, map and view helpers. Each check
 * builds its object directly, often as an anonymous subclass that fills in the abstract methods.
 * It then compares the results with Guava or JDK collections built from the same data. Several
 * helpers are views: the checks make sure that reads and clears act on the backing multimap, cache
 * or map.
 */
package app.auth;

import static org.junit.Assert.*;

import com.google.common.cache.g;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

import java.lang.ref.ReferenceQueue;
import java.util.*;

import org.junit.Test;

public class CollectionsTest {
	@Test
	public void lineIteratorSplitsOnAnySeparator() {
		// "\r\n" and "\n" both end a line, and no empty line is produced between the '\r' and the
		// '\n'.
		assertEquals(List.of("a", "b", "c"), Lists.newArrayList(new LineIterator("a\r\nb\nc")));
		LineIterator it = new LineIterator("a\n");
		// A trailing separator gives a final empty string; once that has been returned, next()
		// throws.
		assertEquals(List.of("a", ""), Lists.newArrayList(it));
		assertThrows(NoSuchElementException.class, it::next);
		assertThrows(UnsupportedOperationException.class, it::remove);
	}

	@Test
	public void byteArrayIteratorGivesUnsignedBytesThenIndexError() {
		ByteArrayIterator it = new ByteArrayIterator(new byte[] {-1, 2});
		// The byte -1 comes out as 255, so each byte is read as unsigned, in the range 0 to 255.
		assertEquals("[255, 2]", Lists.newArrayList(it).toString());
		// Past the end, the exception message is the failing index, which here is 2, the array's
		// length.
		assertEquals("2", assertThrows(IndexOutOfBoundsException.class, it::next).getMessage());
	}

	@Test
	public void trieNodeIteratorWalksEveryLevel() {
		MapTrieNode c = new MapTrieNode(1, new Object[] {"k4", 4});
		// The key/value pairs come first in each node's array, followed by the child nodes.
		MapTrieNode a = new MapTrieNode(3, new Object[] {"k2", 2, "k3", 3, c});
		MapTrieNode b = new MapTrieNode(1, new Object[] {"k5", 5});
		NodeCursor[] path = new NodeCursor[8];
		for (int i = 0; i < 8; i++) path[i] = new NodeCursor();
		// Keys come out depth first, with each node's own keys before its children's: k1 from the
		// root, k2 and k3 from a, k4 from a's child c, then k5 from b.
		TrieNodeIterator it = new TrieNodeIterator(new MapTrieNode(1, new Object[] {"k1", 1, a, b}), path) {};
		assertEquals(List.of("k1", "k2", "k3", "k4", "k5"), Lists.newArrayList(it));
		assertThrows(NoSuchElementException.class, it::next);
	}

	@Test
	public void typeKeyedNodeIsAnImmutableMap() {
		TypeKey k1 = new TypeKey("k1", String.class), k2 = new TypeKey("k2", Integer.class);
		// put returns a new map and leaves the receiver unchanged, as the null from one.get(k2)
		// shows.
		TypeKeyedBase one = TypeKeyedBase.EMPTY.put(k1, "v1");
		TypeKeyedBase two = one.put(k2, 2);
		assertEquals("{k1=v1, k2=2}", two.toString());
		assertEquals("v1", two.get(k1));
		assertNull(one.get(k2));
		// Putting null under a key removes that key instead of storing null.
		assertEquals("{k2=2}", two.put(k1, null).toString());
		// k2 is typed Integer, so a String stored under it ends in ClassCastException by the time
		// of the get.
		assertThrows(ClassCastException.class, () -> one.put(k2, "x").get(k2));
	}

	@Test
	public void iterableWrapperPrintsAndDoesNotNest() {
		IterableWrapper w = IterableWrapper.from(List.of(1, 2));
		assertEquals("[1, 2]", w.toString());
		assertEquals("[]", IterableWrapper.from(List.of()).toString());
		// Wrapping a wrapper returns it as is, so wrappers never nest.
		assertSame(w, IterableWrapper.from(w));
	}

	@Test
	public void keyComparatorOrdersEntriesByKey() {
		List<Map.Entry> l = new ArrayList<>(List.of(Map.entry("b", 1), Map.entry("a", 2)));
		KeyComparator c = new KeyComparator(Comparator.naturalOrder());
		l.sort(c);
		assertEquals("a", l.get(0).getKey());
		// Only the keys are compared, and a null entry throws NullPointerException.
		assertThrows(NullPointerException.class, () -> c.compare(null, l.get(0)));
	}

	@Test
	public void delegatingMultimapForwardsQueries() {
		Multimap m = ArrayListMultimap.create();
		m.put("k", 1);
		// Every write and view method is stubbed, so the asserts below only pass through the query
		// methods that forward to delegate().
		DelegatingMultimap d = new DelegatingMultimap() {
			public Multimap delegate() { return m; }
			public boolean put(Object k, Object v) { return false; }
			public boolean remove(Object k, Object v) { return false; }
			public boolean putAll(Object k, Iterable v) { return false; }
			public boolean putAll(Multimap o) { return false; }
			public Collection replaceValues(Object k, Iterable v) { return null; }
			public Collection removeAll(Object k) { return null; }
			public void clear() { }
			public Collection get(Object k) { return null; }
			public Set keySet() { return null; }
			public Multiset keys() { return null; }
			public Collection values() { return null; }
			public Collection entries() { return null; }
			public Map asMap() { return null; }
		};
		assertTrue(d.containsEntry("k", 1) && d.containsKey("k") && d.containsValue(1));
		// equals is checked against a copy of m and hashCode against m's own, so both come from
		// the delegate's contents.
		assertTrue(d.size() == 1 && !d.isEmpty() && d.equals(ArrayListMultimap.create(m)) && d.hashCode() == m.hashCode());
	}

	@Test
	public void countedEntryCountsTheMappedCollection() {
		CountedEntry e = new CountedEntry(Map.entry("a", List.of(1, 2)));
		// The count is the size of the mapped list, 2; the element is the entry's key, the same
		// "a" literal, so == holds.
		assertTrue(e.getCount() == 2 && e.getElement() == "a");
	}

	@Test
	public void cacheKeySetActsOnTheCache() {
		g cache = new g();
		cache.put("k", 1);
		// The anonymous subclass supplies only the iterator; size, toArray and clear go straight
		// to the cache.
		CacheKeySet keys = new CacheKeySet(cache) {
			public Iterator iterator() { return cache.keySet().iterator(); }
		};
		assertTrue(keys.size() == 1);
		assertArrayEquals(new Object[] {"k"}, keys.toArray());
		keys.clear();
		assertTrue(cache.isEmpty() && keys.isEmpty());
	}

	@Test
	public void valueCollectionIsALiveView() {
		Map back = new HashMap(Map.of("a", 1));
		// The map gives nothing but entrySet, so contains, iteration and clear on the values view
		// all act on back.
		ValueCollection values = new ValueCollection(new AbstractValueMap() {
			public Set entrySet() { return back.entrySet(); }
		});
		assertTrue(values.contains(1));
		assertEquals(List.of(1), new ArrayList(values));
		values.clear();
		assertTrue(back.isEmpty());
	}

	@Test
	public void linkedQueueStartsWithOneNode() {
		QueueNode n = new QueueNode();
		n.next = new QueueNode();
		LinkedQueue q = new LinkedQueue(n);
		// The constructor makes n both head and tail, cuts off the node n already linked to, and
		// counts one node.
		assertTrue(q.head == n && q.tail == n && n.next == null && q.size == 1);
	}

	@Test
	public void keyedReferenceCopyKeepsHash() {
		ReferenceQueue q = new ReferenceQueue();
		KeyedReference r = new KeyedReference(7, "k", q, null);
		KeyedReference c = (KeyedReference) r.copyWith(q, "k", r);
		// The copy keeps hash 7 and the referent "k", and links next to the reference it was
		// given.
		assertTrue(c.getHash() == 7 && c.get() == "k" && c.next == r);
	}
}
