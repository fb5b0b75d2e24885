package unnamed;

public final class ClassRegistrar implements Acceptor {

	public static final ClassRegistrar INSTANCE = new ClassRegistrar();

	static {
		// Runs once on class initialization, after INSTANCE has been created.
		Descriptors.register(Descriptors.describe(FieldTag.class, new FieldTagValue(1)));
	}

	// Always fails: a null value throws NullPointerException, any other value ClassCastException.
	@Override
	public final void accept(Object value, Object payload) {
		if (value == null) {
			Payload checked = (Payload) payload;

			throw null;
		}
		throw new ClassCastException();
	}
}
