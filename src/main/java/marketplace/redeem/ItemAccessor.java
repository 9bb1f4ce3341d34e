package marketplace.redeem;

import java.util.List;

import yq.l_2;

public final class ItemAccessor extends l_2 implements xq.l_2 {
    public final List it$inlined;

    public ItemAccessor(List list) {
        super(1);
        this.it$inlined = list;
    }

    /**
     * Always returns null; get(index) only makes an out-of-range index throw
     * IndexOutOfBoundsException.
     */
    @Override
    public final Object O(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.it$inlined.get(intValue);
        return null;
    }
}
