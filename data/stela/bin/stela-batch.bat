@echo off
rem Starts a batch JVM of the multi-JVM Monte Carlo: stela-batch.bat -jmx_client HOST:PORT
rem The data root (this script's parent folder) is the working directory. JMXARGS (set by the
rem client) enables the JMX agent, bound here to the loopback address only. The classpath is
rem STELA_CLASSPATH, or the jars in <root>\lib.
cd /d "%~dp0.."
if "%STELA_CLASSPATH%"=="" set STELA_CLASSPATH=%CD%\lib\*
java %JMXARGS% -Dcom.sun.management.jmxremote.host=127.0.0.1 -cp "%STELA_CLASSPATH%" fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.StelaBatch %*
