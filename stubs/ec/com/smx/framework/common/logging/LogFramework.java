/* Stand-in for the SMX framework's LogFramework (not served by any registry): only its type is used here. */
package ec.com.smx.framework.common.logging;

public class LogFramework {
}
