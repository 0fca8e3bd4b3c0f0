/*
 * A shared IdMatcher that matches no single id and no id array, yet reports matchesAll as true;
 * its superclass is given null.
 */
package unnamed;

class NoStringIdMatcher extends IdMatcher {
		private NoStringIdMatcher() {
			super(null);
		}

		@Override
		public boolean matches(int id) {
			return false;
		}
		
		@Override
		public boolean matches(int[] ids, int count) {
			return false;
		}

		@Override
		public boolean matchesAll() {
			return true;
		}

		@Override
		public String toString() {
			return "NoStringIdMatcher";
		}
		
		public static final NoStringIdMatcher INSTANCE = new NoStringIdMatcher();
	}
