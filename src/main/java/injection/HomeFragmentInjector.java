package injection;

// Injection entry for HomeFragment; it declares no members.
public interface HomeFragmentInjector {
}
