// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A written book's meta: title, author and pages besides the name and lore.
 */
public class BookMeta extends ItemMeta {
	private String title;
	private String author;
	private List<String> pages = new ArrayList<String>();

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setPages(List<String> pages) {
		this.pages = new ArrayList<String>(pages);
	}

	public int getPageCount() {
		return pages.size();
	}

	@Override
	public boolean isEmpty() {
		return super.isEmpty() && pages.isEmpty();
	}

	@Override
	public BookMeta clone() {
		BookMeta copy = (BookMeta) super.clone();
		copy.pages = new ArrayList<String>(pages);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(title, ((BookMeta) o).title) && Objects.equals(author, ((BookMeta) o).author)
				&& pages.equals(((BookMeta) o).pages);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), title, author, pages);
	}

	@Override
	public String toString() {
		return super.toString() + " title \"" + title + "\" by \"" + author + "\", " + pages.size() + " pages";
	}
}
