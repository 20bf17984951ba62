// Outlined helper named by DataBinderMapperImpl: puts four tag -> layout id pairs.
package androidx.appcompat.widget;

import java.util.HashMap;

public final class s1_2 {
    public static void h(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2,
                         int id3, String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
