/*
 * Answers a device search by reading the client records file named in config through
 * ClientRecordCodec.
 */
package com.azefsw.audioconnect.discovery.search;

import java.util.List;
import unnamed.*;

public record ClientRecordSearch(ClientRecordCodec codec, i23 config) implements DeviceSearchSource {
	public List<String> search() { return codec.records(config); }
}
