package runtime.numbers;

/**
 * Each method forwards its arguments unchanged to the same-named NumbersBase method and adds no
 * checks.
 */
public final class Numbers extends NumbersBase {

    public static int combineInts(int i, int j) {
        return NumbersBase.combineInts(i, j);
    }

    public static int splitInts(int i, int j) {
        return NumbersBase.splitInts(i, j);
    }

    public static Sequence extendWithLong(Sequence i, long j){
        return NumbersBase.extendWithLong(i,j);
    }

    public static IntPair pairOfInts(int f, int ff){
        return NumbersBase.pairOfInts(f,ff);
    }

    public static LongPair pairOfLongs(long f, long ff){
        return NumbersBase.pairOfLongs(f,ff);
    }

}
