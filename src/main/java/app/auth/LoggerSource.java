package app.auth;

import org.slf4j.ILoggerFactory;

/** A source of named loggers. */
public interface LoggerSource extends ILoggerFactory {
}
