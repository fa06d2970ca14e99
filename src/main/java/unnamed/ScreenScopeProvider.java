package unnamed;

record ScreenScopeProvider(i12 scope, i23 config) {
    i12 create() { return j12.a(scope.f().plus(new hqd(((ey1) scope).job())).plus((t02) config.dispatcher.getValue())); }
}
