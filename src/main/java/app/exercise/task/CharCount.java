/*
 * Mutable pair of a character and a count, with value equality over both fields.
 */
package app.exercise.task;

public final class CharCount {
    public int count;
    public final char value;

    public CharCount(char value, int count) {
        this.value = value;
        this.count = count;
    }

    public String toString() {
        return "CharWrap(value=" + this.value + ", count=" + this.count + ')';
    }

    /**
     * Example: value 'a' (97) with count 2 hashes to 97*31+2 = 3009. Because count is mutable,
     * changing it while the object sits in a hash-based collection changes its hash.
     */
    public int hashCode() {
        return (Character.hashCode(this.value) * 31) + this.count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharCount)) {
            return false;
        }
        CharCount charWrap = (CharCount) obj;
        if (this.value != charWrap.value) {
            return false;
        }
        return this.count == charWrap.count;
    }
}
