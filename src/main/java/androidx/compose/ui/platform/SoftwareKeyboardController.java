/*
 * Declares a keyboard controller with two pairs of show and hide calls. DefaultImpls holds static
 * bodies for the alias pair that forward to show() and hide() on the given controller, so an
 * implementer can send its alias methods there and write only show() and hide() itself.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.ExperimentalComposeUiApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * 软件键盘控制器接口
 * 用于控制软件键盘的显示和隐藏操作
 */
@ExperimentalComposeUiApi
@Stable
public interface SoftwareKeyboardController {
    /**
     * 显示软件键盘
     */
    void show();

    /**
     * 隐藏软件键盘
     */
    void hide();

    /**
     * 显示软件键盘的别名方法
     * 功能与show()相同，提供备用的调用方式
     */
    void showSoftwareKeyboard();

    /**
     * 隐藏软件键盘的别名方法
     * 功能与hide()相同，提供备用的调用方式
     */
    void hideSoftwareKeyboard();

    /**
     * 接口的默认实现类
     * 提供接口中某些方法的默认实现
     */
    final class DefaultImpls {
        /**
         * 隐藏软件键盘的默认实现
         * 调用同一对象的hide()方法
         * @param controller 软件键盘控制器实例
         */
        public static void hideSoftwareKeyboard(SoftwareKeyboardController controller) {
            // Throws a NullPointerException naming "this" when controller is null, before any
            // forwarding call is made.
            Intrinsics.checkNotNullParameter(controller, "this");
            controller.hide();
        }

        /**
         * 显示软件键盘的默认实现
         * 调用同一对象的show()方法
         * @param controller 软件键盘控制器实例
         */
        public static void showSoftwareKeyboard(SoftwareKeyboardController controller) {
            Intrinsics.checkNotNullParameter(controller, "this");
            controller.show();
        }
    }
}
