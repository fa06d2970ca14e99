/*
 * Record holding a kt5, an lt5 and the i23 configuration, with no behaviour.
 */
package unnamed;

record VolumeSyncHandler(kt5 volumes, lt5 filter, i23 config) {}
