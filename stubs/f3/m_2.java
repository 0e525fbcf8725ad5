package f3;

/**
 * Stand-in for Glide's EngineJob (com.bumptech.glide.load.engine) under the obfuscated name
 * CoreHelper uses as a map value type. The real class is package-private in Glide, so CoreHelper
 * cannot name it; CoreHelper names no member.
 */
public class m_2<R> {
}
