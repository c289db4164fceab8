/*
 * Holds the display names of the shayari categories, indexed by position. It also holds shared
 * static state for the selected and last-visited category and position, which any class can read
 * or overwrite.
 */
package welletia.friendshipshayari;

public class Categories {
	/**
	 * The marker comment beside each name gives its array index. Inserting or reordering a name
	 * shifts every later index, so the markers must be kept in step.
	 */
	public static String[] categoryNames = { /* 0 */"Good Morning Shayari",
            /* 1 */"Good Night Shayari", /* 2 */"Birthday Shayari",
            /* 3 */"Love Shayari", /* 4 */"Friends Shayari",
            /* 5 */"Attitude Shayari", /* 6 */"Funny Shayari",
            /* 7 */"Romantic shayari", /* 8 */"Best Wishes",
            /* 9 */"Memories", /* 10 */"God Shayari", /* 11 */"Other",
            /* 12 */"Ganesha Shayari", /* 13 */"Navratri Shayari",
            /* 14 */"New Year Shayari", /* 15 */"All IN One",
            /* 16 */"Christmas Shayari", /* 17 */"Uttrayan Shayari",
            /* 18 */"Republic Day Shayari", /* 19 */"Valentine Day Shayari"

    };

	public static int lastCategory;

	public static int lastPosition;

	public static int selectedCategory = 0;// 0 morning
	public static int selectedPosition = 0;// 0 morning
	

}
