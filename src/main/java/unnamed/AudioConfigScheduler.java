/*
 * Holds config defaults, a clock and the config together, with no behavior of its own.
 */
package unnamed;

record AudioConfigScheduler(ConfigDefaults defaults, yda clock, i23 config) {}
