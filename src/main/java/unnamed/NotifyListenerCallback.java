package unnamed;

record NotifyListenerCallback(AppComponent component) {
	void notify(String notice) { component.getMessageService().post(notice); }
}
