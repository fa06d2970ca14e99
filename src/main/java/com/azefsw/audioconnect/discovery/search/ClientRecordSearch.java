package com.azefsw.audioconnect.discovery.search;

import java.util.List;
import unnamed.ClientRecordCodec;
import unnamed.DeviceSearchSource;
import unnamed.i23;

public record ClientRecordSearch(ClientRecordCodec codec, i23 config) implements DeviceSearchSource {
    @Override
    public List<String> search() {
        return DeviceSearchSource.read(config.clientRecords, codec::decode);
    }
}
