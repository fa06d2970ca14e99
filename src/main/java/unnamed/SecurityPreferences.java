/*
 * Turns a stored trust value into text: an empty value gives the undecided text, "true" gives
 * trusted, and anything else gives refused.
 */
package unnamed;

record SecurityPreferences(jp6 preferences, SecurityDefaults defaults) {
	String decision(String subject) {
		String decision = preferences.get("trust." + subject);
		return decision.isEmpty() ? defaults.undecided : "true".equals(decision) ? "trusted" : "refused";
	}
}
