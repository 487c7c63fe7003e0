/*
 * Checks the home timeline's paging rules without a server: how HomeTimelineVO.merge joins pages,
 * when HomeAdapter.hasMore allows a load, and which page loadMore asks for. The tests set the
 * adapter's timeline and loading fields directly. They watch loadMore through a fetchPage that
 * only records the page number.
 */
package com.evronex.vr.home;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evronex.vr.home.model.HomeTimelineItemVO;
import com.evronex.vr.home.model.HomeTimelineVO;
import com.evronex.vr.http.model.PageVO;
import com.evronex.vr.widget.LoadCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * The items are copies of one shared instance in a mutable ArrayList, so merge can append to
     * them.
     */
    static HomeTimelineVO vo(int current, int next, int items) {
        PageVO page = new PageVO();
        page.setCurrent(current);
        page.setNext(next);
        HomeTimelineVO vo = new HomeTimelineVO();
        vo.setPage(page);
        vo.setList(new ArrayList<>(Collections.nCopies(items, new HomeTimelineItemVO())));
        return vo;
    }

    @Test
    public void mergeReplacesOnFirstPageAndAppendsOtherwise() {
        HomeTimelineVO t = vo(1, 2, 4), next = vo(2, 3, 4), first = vo(1, 2, 3);
        // Page 2 onto page 1 appends, giving 4 + 4 = 8 items, and t takes the incoming page object
        // itself.
        t.merge(next);
        assertEquals(8, t.getList().size());
        assertSame(next.getPage(), t.getPage());
        // A timeline on page 1 replaces instead, so t then holds first's own list and page.
        t.merge(first);
        assertSame(first.getList(), t.getList());
        assertSame(first.getPage(), t.getPage());
    }

    @Test
    public void hasMoreFollowsLoadingTimelineAndPage() {
        HomeAdapter a = new HomeAdapter();
        assertTrue(a.hasMore());
        a.timeline = new HomeTimelineVO();
        assertTrue(a.hasMore());
        a.timeline = vo(2, 3, 0);
        assertTrue(a.hasMore());
        a.loading = true;
        assertFalse(a.hasMore());
        a.loading = false;
        // A current page equal to the next one, 3 and 3, marks the last page.
        a.timeline = vo(3, 3, 0);
        assertFalse(a.hasMore());
    }

    @Test
    public void loadMoreAsksPageOneThenNext() {
        List<Integer> asked = new ArrayList<>();
        HomeAdapter a = new HomeAdapter() {
            @Override
            void fetchPage(LoadCallback callback, int page) {
                asked.add(page);
            }
        };
        a.loadMore(null);
        // The recording fetchPage never clears loading, so hasMore stays false from here on.
        assertFalse(a.hasMore());
        a.timeline = new HomeTimelineVO();
        a.loadMore(null);
        a.timeline = vo(2, 3, 0);
        a.loadMore(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No timeline and an empty timeline both ask for page 1, even with loading still set, and
        // vo(2, 3, 0) asks for its next page, 3.
        assertEquals(asList(1, 1, 3), asked);
    }
}
