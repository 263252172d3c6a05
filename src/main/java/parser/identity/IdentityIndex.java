package parser.identity;

/**
 * The index of a registered name; equal indices are equal map keys.
 */
public record IdentityIndex(int index) {
}
