/*
 * Carries the JSON configuration that GrammarTestLoader decodes the grammar test with.
 */
package grammar;

import app.json.JsonConfig;

public final class GrammarTestHolder {
    public final JsonConfig useCase;

    public GrammarTestHolder(JsonConfig jsonConfig) {
        this.useCase = jsonConfig;
    }
}
