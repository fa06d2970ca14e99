/*
 * Orders dotted numeric versions part by part, with missing parts counted as 0. So "1.2" equals
 * "1.2.0", and "1.10" is above "1.9".
 */
package unnamed;

import java.util.Comparator;

final class VersionComparator implements Comparator<String> {
	public int compare(String a, String b) {
		String[] left = a.trim().split("\\."), right = b.trim().split("\\.");
		int order = 0;
		for (int i = 0; order == 0 && i < Math.max(left.length, right.length); i++) {
			// A part that is not a number throws NumberFormatException.
			order = Integer.compare(i < left.length ? Integer.parseInt(left[i]) : 0, i < right.length ? Integer.parseInt(right[i]) : 0);
		}
		return order;
	}
}
