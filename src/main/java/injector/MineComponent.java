package injector;

// Injection entry for MineFragment; it declares no members.
public interface MineComponent {
}
