package grammar

import android.content.Context
import com.brariro.beelingvo.ob.data.entity.GrammarTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The grammar test from the asset grammar_test.json: GrammarTestLoader reads and decodes it on the
 * IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GrammarTestHolder.load(context: Context): GrammarTest =
    withContext(Dispatchers.IO, GrammarTestLoader(this, context, null) as suspend CoroutineScope.() -> GrammarTest)
