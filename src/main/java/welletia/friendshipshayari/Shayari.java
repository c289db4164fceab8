/*
 * Row holder for one shayari, filled by the database helper through its setters; only the text has
 * a public getter.
 */
package welletia.friendshipshayari;

public class Shayari {
	int shayariId;
	String shayariText;
	int catId;
	public String getShayariText(){
		return shayariText;
	}
	public void setShayariId(int mShayariId) {
		this.shayariId = mShayariId;
	}

	public void setShayariText(String mShayariText) {
		this.shayariText = mShayariText;
	}

	public void setCatId(int mCatId) {
		this.catId = mCatId;
	}
}
