package runtime.numbers;

import java.util.Arrays;

/**
 * Behaviour inferred from the names alone, the plainest they state: a pair holds its two values,
 * extendWithLong appends the long to a copy of the sequence, combineInts packs two 16-bit parts
 * into one int (first in the high half) and splitInts takes part 0 (high) or 1 (low) back out.
 */
public class NumbersBase {

    protected NumbersBase() {
    }

    public static int combineInts(int high, int low) {
        return (high << 16) | (low & 0xFFFF);
    }

    public static int splitInts(int combined, int part) {
        return part == 0 ? combined >>> 16 : combined & 0xFFFF;
    }

    public static Sequence extendWithLong(Sequence sequence, long value) {
        long[] values = Arrays.copyOf(sequence.values, sequence.values.length + 1);
        values[sequence.values.length] = value;
        return new Sequence(values);
    }

    public static IntPair pairOfInts(int first, int second) {
        return new IntPair(first, second);
    }

    public static LongPair pairOfLongs(long first, long second) {
        return new LongPair(first, second);
    }

    /** An unchangeable sequence of longs. */
    public static final class Sequence {
        private final long[] values;

        public Sequence(long... values) {
            this.values = values.clone();
        }

        public long[] toArray() {
            return values.clone();
        }
    }

    public static final class IntPair {
        public final int first;
        public final int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static final class LongPair {
        public final long first;
        public final long second;

        public LongPair(long first, long second) {
            this.first = first;
            this.second = second;
        }
    }
}
