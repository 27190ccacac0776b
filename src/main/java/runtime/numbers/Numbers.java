/*
 * A static facade over NumbersBase. Each method passes its arguments unchanged to the NumbersBase
 * method of the same name and returns that result, so all of the arithmetic and pairing behaviour
 * lives in NumbersBase.
 */
package runtime.numbers;

public final class Numbers extends NumbersBase {

    public static int combineInts(int high, int low) {
        return NumbersBase.combineInts(high, low);
    }

    public static int splitInts(int combined, int part) {
        return NumbersBase.splitInts(combined, part);
    }

    public static Sequence extendWithLong(Sequence sequence, long value){
        return NumbersBase.extendWithLong(sequence,value);
    }

    public static IntPair pairOfInts(int first, int second){
        return NumbersBase.pairOfInts(first,second);
    }

    public static LongPair pairOfLongs(long first, long second){
        return NumbersBase.pairOfLongs(first,second);
    }

}
