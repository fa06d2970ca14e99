/*
 * Record grouping a pnc, the i23 configuration and settings, with no behaviour.
 */
package unnamed;

record t27(pnc counter, i23 config, SettingsService settings) {}
