/*
 * Collects video categories, indexing each one by id and also keeping them in a list ordered by a
 * fixed weight table, plus one featured video and a ten-minute refresh stamp. Nothing here is
 * filled from JSON; callers add categories one at a time through addCategory.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeVideos {

    public static final int CATEG_ID_DIFOOL = 9;
    public static final int CATEG_ID_CLIPS = 999;
    public static final int CATEG_ID_PLANETE_RAP = 11;
    public static final int CATEG_ID_AUTRES = 7;

    private static final int DELAY_BEFORE_REFRESH = 600000;

    /**
     * Shared static table; ids without an entry, such as CATEG_ID_AUTRES, get weight 0.
     */
    public static final SparseArray<Integer> CATEGORIES_WEIGHT = new SparseArray<>();

    static {
        CATEGORIES_WEIGHT.put(CATEG_ID_PLANETE_RAP, 10);
        CATEGORIES_WEIGHT.put(CATEG_ID_CLIPS, 9);
        CATEGORIES_WEIGHT.put(CATEG_ID_DIFOOL, 8);
    }

    private SparseArray<VideoCategory> mCategories;
    private Video mFeatured;

    private List<VideoCategory> mSortedCategories;

    private long mUpdateTs = 0;

    public HomeVideos() {
        mCategories = new SparseArray<>();
        mSortedCategories = new ArrayList<>();
    }

    public void setUpdateTs(long t) {
        mUpdateTs = t;
    }

    public boolean isExpired() {
        return mUpdateTs == 0 || mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH;
    }

    public void addCategory(VideoCategory category) {
        // A repeated id replaces the entry in mCategories but adds a second entry to
        // mSortedCategories.
        mCategories.put(category.getId(), category);

        // Set weight
        category.setWeight(CATEGORIES_WEIGHT.get(category.getId(), 0));
        mSortedCategories.add(category);

        // Re-sorts on every add, so the list is ordered after each call. Example: adding ids 7, 9
        // and 11 gives weights 0, 8 and 10 and the order 11, 9, 7.
        sortCategories();
    }

    private static class VideoCategoryComparator implements Comparator<VideoCategory> {
        @Override
        public int compare(VideoCategory c1, VideoCategory c2) {
            // Higher weight comes first; equal weights keep insertion order because the sort is
            // stable.
            return c2.getWeight() - c1.getWeight();
        }
    }

    private void sortCategories() {
        Collections.sort(mSortedCategories, new VideoCategoryComparator());
    }

    public void setFeatured(Video featured) {
        mFeatured = featured;
    }

    public Video getFeatured() {
        return mFeatured;
    }

    public SparseArray<VideoCategory> getCategories() {
        return mCategories;
    }

    public VideoCategory getCategory(int id) {
        return mCategories.get(id);
    }

    public List<VideoCategory> getSortedCategories() {
        return mSortedCategories;
    }

}
