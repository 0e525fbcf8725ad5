/*
 * Reads the bundled asset grammar_test.json as UTF-8 text and decodes it into a GrammarTest using
 * the Json instance held by a GrammarTestHolder. The class runs as a coroutine lambda: create and
 * invoke each build a fresh instance from the captured holder and context. invoke then runs
 * invokeSuspend at once with Unit. The body has no suspension point, so the load and decode happen
 * in one pass on the calling thread. Any failure, from the asset manager, the reader or the
 * decoder, leaves through the outer catch and is rethrown unchanged by sneakyThrow.
 */
package grammar;

import android.content.Context;

import kotlin.Unit;

import com.brariro.beelingvo.ob.data.entity.GrammarTest;

import app.json.JsonConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlinx.serialization.SerializersKt;

@DebugMetadata(c = "com.brariro.beelingvo.ob.data.usecase.GetGrammarTestsUseCase$invoke$2", f = "GetGrammarTestsUseCase.kt", l = {}, m = "invokeSuspend")
public final class GrammarTestLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Throws if the lambda was resumed with a failed Result instead of a value; invoke
            // always passes Unit, so that path only matters for other resumers.
            ResultKt.throwOnFailure(obj);
            JsonConfig jsonConfig = GrammarTestLoader.this.holder.useCase;
            Context context = GrammarTestLoader.this.context;
            Objects.requireNonNull(jsonConfig);
            Intrinsics.checkNotNullParameter(context, "context");
            // Throws if the asset cannot be opened; the exception reaches the outer catch and is
            // rethrown as is.
            InputStream open = context.getAssets().open("grammar_test.json");
            Intrinsics.checkNotNullExpressionValue(open, "context.assets\n         …open(\"grammar_test.json\")");
            Charset charset = kotlin.text.Charsets.UTF_8;
            Reader reader = new BufferedReader(new InputStreamReader(open, charset), 8192);
            String text;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Copies the stream in chunks of up to 8192 chars until read returns a negative
                // count, which marks the end of the stream.
                while (true) {
                    int read = reader.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    writer.write(buffer, 0, read);
                }
                text = writer.toString();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // Closes the reader without losing the original error
                    CloseableKt.closeFinally(reader, error);
                }
            }
            // Closes the reader on the success path; the catch branch has already closed it before
            // rethrowing, so each path closes it once.
            CloseableKt.closeFinally(reader, null);
            kotlinx.serialization.json.Json json = jsonConfig.json;
            kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
            // Builds the serializer for a non-nullable GrammarTest type with no type arguments,
            // looked up through the Json instance's own serializers module.
            kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(GrammarTest.class);
            List arguments = Collections.emptyList();
            return (GrammarTest) json.decodeFromString(SerializersKt.serializer(module, new TypeReference(kClass, arguments, false)), text);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final GrammarTestHolder holder;
    public final Context context;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Ignores the first argument and resumes the fresh instance with Unit, so throwOnFailure
        // finds no failure and the call returns the decoded GrammarTest directly.
        return new GrammarTestLoader(holder, context, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public GrammarTestLoader(GrammarTestHolder grammarTestHolder, Context context, Continuation<? super GrammarTestLoader> continuation) {
        // Arity 2 matches the Function2 this lambda implements.
        super(2, (Continuation) continuation);
        this.holder = grammarTestHolder;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GrammarTestLoader(holder, context, (Continuation) continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at runtime, so the original throwable propagates with
        // its own type and the declared return is never reached.
        throw (T) thrown;
    }
}
