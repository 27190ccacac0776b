/*
 * Checks the Numbers helpers. combineInts packs two ints that splitInts gives back by index 0 and
 * 1, extendWithLong appends a long to a Sequence, and the pair factories keep first and second in
 * order.
 */
package runtime.numbers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumbersTest {

    @Test
    public void forwardsToNumbersBase() {
        int combined = Numbers.combineInts(3, 7);
        assertEquals(3, Numbers.splitInts(combined, 0));
        assertEquals(7, Numbers.splitInts(combined, 1));
        // Sequence(1, 2) extended with 9 gives 1, 2, 9, with the new value last.
        assertArrayEquals(new long[]{1, 2, 9},
                Numbers.extendWithLong(new NumbersBase.Sequence(1, 2), 9).toArray());
        NumbersBase.IntPair ints = Numbers.pairOfInts(4, 5);
        assertEquals(4, ints.first);
        assertEquals(5, ints.second);
        NumbersBase.LongPair longs = Numbers.pairOfLongs(6L, 8L);
        assertEquals(6L, longs.first);
        assertEquals(8L, longs.second);
    }
}
