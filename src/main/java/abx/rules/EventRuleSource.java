package abx.rules;

/**
 * Where EventBlocker's rules come from; the banned list itself is read from RemoteConfig.
 */
public interface EventRuleSource {
}
