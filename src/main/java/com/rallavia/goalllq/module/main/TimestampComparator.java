/*
 * Orders beans by timestamp, with sortKey choosing the element type and direction at construction.
 * Keys 0, 2 and 4 sort Window ascending, key 1 sorts Nav descending, and key 3 sorts VideoBean
 * descending with a null timestamp counted as 0. Any other key uses natural ordering. Elements of
 * the wrong type for the key throw ClassCastException.
 */
package com.rallavia.goalllq.module.main;

import com.rallavia.goalllq.data.bean.VideoBean;
import com.rallavia.goalllq.data.bean.web.Nav;
import com.rallavia.goalllq.data.bean.web.Window;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator implements Comparator {

    public final int sortKey;

    public TimestampComparator (int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.sortKey) {
            case 0 : {
                // Kotlin's compareValues orders null before any non-null value, so a null
                // timestamp sorts first in ascending order.
                return ComparisonsKt.compareValues(((Window) o1).getTimestamp(),
                        ((Window) o2).getTimestamp());
            }
            case 1 : {
                // The arguments are swapped, o2 before o1, so larger (newer) timestamps come
                // first.
                return ComparisonsKt.compareValues(((Nav) o2).getTimestamp(),
                        ((Nav) o1).getTimestamp());
            }
            case 2 : {
                return ComparisonsKt.compareValues(((Window) o1).getTimestamp(),
                        ((Window) o2).getTimestamp());
            }
            case 3 : {
                Long timestamp = ((VideoBean) o2).getTimestamp();
                // Null is read as 0 before comparing, so timestamps 5, null and 9 sort as 9, 5,
                // null.
                long otherTime = timestamp != null ? timestamp.longValue() : 0L;
                timestamp = ((VideoBean) o1).getTimestamp();
                return ComparisonsKt.compareValues(otherTime, timestamp != null ? timestamp.longValue() : 0L);
            }
            case 4 : {
                return ComparisonsKt.compareValues(((Window) o1).getTimestamp(),
                        ((Window) o2).getTimestamp());
            }
            case 5 : {
                // Raw Comparable call, so the elements must be mutually comparable or this throws
                // ClassCastException.
                return ((Comparable) o1).compareTo((Comparable) o2);
            }
            default : {
                return ((Comparable) o1).compareTo((Comparable) o2);
            }
        }

    }
}
