package unnamed;

record SecurityViewModel(ur1 controller, SecurityPreferences preferences, CertificatePromptHandler prompt, SecurityArgs args) {
	public void trust() { prompt.answer(args, true); }

	public void refuse() { prompt.answer(args, false); }

	@Override
	public String toString() { return "certificate " + args.fingerprint() + " of " + args.host() + ": " + preferences.decision(args.fingerprint()); }
}
