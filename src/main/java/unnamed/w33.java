/*
 * A JsonParser fixed to the o26.c instance.
 */
package unnamed;

final class w33 extends JsonParser {
	w33() { super(o26.c); }
}
